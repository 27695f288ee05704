package com.pelvolix.magnifier.redpag;

/**
 * Raw resource ID, type byte 0x0f, entry 0.
 */
public final class R$raw {
  public static final int keep = 0x7f0f0000;

  private R$raw() {}
}
