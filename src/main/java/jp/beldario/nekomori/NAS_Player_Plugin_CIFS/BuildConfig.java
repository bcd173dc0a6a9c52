package jp.beldario.nekomori.NAS_Player_Plugin_CIFS;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
