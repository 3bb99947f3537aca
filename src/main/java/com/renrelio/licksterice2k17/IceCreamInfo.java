/*
 * Holds the data of one ice-cream list entry, set field by field: an id, a title, a price, a
 * drawable resource id, a Bitmap and a lock flag. Only the price, the bitmap and the lock flag can
 * be read back. The other three fields have setters alone.
 */
package com.renrelio.licksterice2k17;

import android.graphics.Bitmap;

/**
 * One ice cream of the list: its price, its image and whether it is still locked.
 */
public class IceCreamInfo {

    private int id;
    private String title;
    private int price;
    private int resourceImageId;
    private Bitmap bitmapId;
    private boolean lock;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setResourceImageId(int resourceImageId) {
        this.resourceImageId = resourceImageId;
    }

    public Bitmap getBitmapId() {
        return bitmapId;
    }

    public void setBitmapId(Bitmap bitmapId) {
        this.bitmapId = bitmapId;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
