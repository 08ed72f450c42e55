/* Stand-in for the Unity Ads SDK's show options (see UnityAds). */
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
