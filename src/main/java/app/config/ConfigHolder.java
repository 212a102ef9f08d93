/*
 * Exposes one shared instance, created at class load with fresh embedded data.
 */
package app.config;

public final class ConfigHolder {

  public EmbeddedData embeddedData;

  public final static ConfigHolder INSTANCE;

  static {
    INSTANCE = new ConfigHolder();
    INSTANCE.embeddedData = new EmbeddedData();
  }

}
