package com.pribenia.soft.en.fourPics;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
