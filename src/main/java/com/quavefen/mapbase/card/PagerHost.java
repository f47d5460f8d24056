/*
 * Marker interface with no methods; PagerScaleEffect casts it to CardPagerAdapter.
 */
package com.quavefen.mapbase.card;

public interface PagerHost {
}
