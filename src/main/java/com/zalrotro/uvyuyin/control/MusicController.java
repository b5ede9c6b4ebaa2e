/*
 * Contract for starting, pausing and resuming playback of a music path.
 */
package com.zalrotro.uvyuyin.control;

public interface MusicController {
    void musicPlay(String path,String name,int which);

    void musicPause();

    void musicRePlay();
}
