// Stand-in for Mobile Vision's Frame: what the stand-in camera sees, as the text printed in front of it.
package com.google.android.gms.vision;

public class Frame {
    private final String content;

    public Frame(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
