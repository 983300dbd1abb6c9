/*
 * Holds one list entry: a line of text and an image resource id, where the adapter reads 0 as no
 * image. Both fields can be changed through setters after construction.
 */
package com.dorberio.chackchack;

public class ListModel {
    private String mText;
    private int imgRef;

    public ListModel(String mText, int imgRef) {
        this.mText = mText;
        this.imgRef = imgRef;
    }
    public ListModel(){}

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public int getImgRef() {
        return imgRef;
    }

    public void setImgRef(int imgRef) {
        this.imgRef = imgRef;
    }
}
