package com.pelvolix.magnifier.redpag;

/**
 * Mipmap resource IDs, type byte 0x0d, entries 0 to 3.
 */
public final class R$mipmap {
  public static final int icon_launcher = 0x7f0d0000;

  public static final int icon_splash = 0x7f0d0001;

  public static final int noc_small = 0x7f0d0002;

  public static final int splash_text = 0x7f0d0003;

  private R$mipmap() {}
}
