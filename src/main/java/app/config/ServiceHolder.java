package app.config;

import app.listener.GlideEngine;

/**
 * Built when the class loads, and engine is set before INSTANCE is reachable.
 */
public final class ServiceHolder {

  public GlideEngine engine;

  public final static ServiceHolder INSTANCE;

  static {
    INSTANCE = new ServiceHolder();
    INSTANCE.engine = new GlideEngine(7);
  }

}
