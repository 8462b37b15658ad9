package com.renlazo.beziershootex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
