/*
 * Pairs a gift count with its description text and a selected flag. The constructor sets the count
 * and the text, while selected starts false until setSelected changes it.
 */
package com.zalrotro.uvyuyin.model;

public class GiftNumber {

    public GiftNumber(int numberShow, String desShow) {
        this.numberShow = numberShow;
        this.desShow = desShow;
    }

    private int numberShow;
    private String desShow;
    private boolean selected;

    public String getDesShow() {
        return desShow;
    }

    public int getNumberShow() {
        return numberShow;
    }

    public void setDesShow(String desShow) {
        this.desShow = desShow;
    }

    public void setNumberShow(int numberShow) {
        this.numberShow = numberShow;
    }

    /**
     * The count as text, e.g. "10", for the count label.
     */
    public String getNumberText() {
        // Built from numberShow on each call, so it reflects any later setNumberShow; a negative
        // count keeps its minus sign.
        return String.valueOf(numberShow);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
