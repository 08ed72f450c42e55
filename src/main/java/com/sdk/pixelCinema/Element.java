package com.sdk.pixelCinema;

/** A node of a parsed document. */
public class Element {
}
