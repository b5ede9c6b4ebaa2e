/*
 * Mutable record of a music entry: musicName, gsNane and an int musicState, each with a plain
 * getter and setter and no checks; unset text stays null and the state 0.
 */
package com.zalrotro.uvyuyin.model;

public class MusicLibBean {

    private String musicName;
    private String gsNane;
    private int musicState;

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getGsNane() {
        return gsNane;
    }

    public void setGsNane(String gsNane) {
        this.gsNane = gsNane;
    }

    public int getMusicState() {
        return musicState;
    }

    public void setMusicState(int musicState) {
        this.musicState = musicState;
    }
}
