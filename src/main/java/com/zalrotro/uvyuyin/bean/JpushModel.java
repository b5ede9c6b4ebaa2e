/*
 * Carries three strings, name, sceneName and state, through plain getters and setters; every field
 * stays null until its setter is called.
 */
package com.zalrotro.uvyuyin.bean;

public class JpushModel {

    private String name;
    private String sceneName;
    private String state;

    public String getName() {
        return name;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getState() {
        return state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setState(String state) {
        this.state = state;
    }
}
