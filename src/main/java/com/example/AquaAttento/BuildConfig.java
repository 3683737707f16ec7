package com.example.AquaAttento;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
