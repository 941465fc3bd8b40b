// Stand-in for Facebook Audience Network, an ad network that is not rebuilt here: it never fills an ad.
package com.facebook.ads;

public interface Ad {
}
