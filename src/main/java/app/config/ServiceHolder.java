package app.config;

import app.listener.GifEncoder;

/**
 * Built when the class loads, and encoder is set before INSTANCE is reachable.
 */
public final class ServiceHolder {

  public GifEncoder encoder;

  public final static ServiceHolder INSTANCE;

  static {
    INSTANCE = new ServiceHolder();
    INSTANCE.encoder = new GifEncoder(7);
  }

}
