package com.sdk.pixelCinema;

/** Tests whether a node matches. */
public abstract class Evaluator {
    public abstract boolean matches(Element root, Element node);
}
