/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad can be had, so every load ends in onError. */
package com.facebook.ads;

public class AdChoicesView {
}
