package com.cyvarel.live.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvarel.live";
  public static final String APPLICATION_PACKAGE_NAME = "com.cyvarel.live";
  public static final String BUGLY_APP_ID_RELEASE = "YOUR_BUGLY_APP_ID_RELEASE";
  public static final String BUGLY_APP_ID_DEBUG = "YOUR_BUGLY_APP_ID_DEBUG";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pkg_wefunGoogle_upload";
  public static final String FLAVOR_pkg = "pkg_wefun";
  public static final String FLAVOR_market = "google_upload";
  public static final int VERSION_CODE = 102000;
  public static final String VERSION_NAME = "11.3.6.2520";
  public static final String LINE_SECRET_ID = "YOUR_LINE_SECRET_ID";
  public static final String LINE_APP_ID = "YOUR_LINE_APP_ID";
  public static final boolean EnableLog = false;
  public static final boolean appSelfUpdate;
  public static final boolean EnableProxy = false;
  public static final String VERSION_NAME_BUILD = "11.3.6.2520";
  public static final boolean SWITCH_TEST_ENV_ENABLED;
  public static final String WEB_VIEW_AGENT_SUFFIX = "Pico";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String VOLCNGINE_APP_ID_DEBUG = "YOUR_VOLCNGINE_APP_ID_DEBUG";
  public static final String VOLCNGINE_APP_TOKEN_DEBUG = "YOUR_VOLCNGINE_APP_TOKEN_DEBUG";
  public static final String VOLCNGINE_APP_ID = "YOUR_VOLCNGINE_APP_ID";
  public static final String VOLCNGINE_APP_TOKEN = "YOUR_VOLCNGINE_APP_TOKEN";
  public static final String SCHEME = "router";
  public static final String APP_COUNTRY = "china";
  public static final String SHUMEI_PUBLIC_KEY = "MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMTA5MTEzMDA1WhcNNDMxMTA0MTEzMDA1WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC4+wO0St5OOBffFdD3+t58oBo8Msr4Z+ajGj99MtoFWRUEJyP8R4wqEYg+vYw6c9vptOcTOz+1aY0xmclI2PBdVIm8eLFkNqb1QqnwLNJbokCoSdKPd5caGXikMu1xE0jBRVyDszfUAY4jk8ljwrZswEaAQYu48u5I2JTy+xsSa8bELJjtma7DgNHACv0AYUpPEvHPhUOV5tcrb6zTYrzqI8VowGZ6wcoVim2KxJu2KFCdRHjPE6mK9EJLRMpKMdNlZs6VzPsQ+fCShMXrgdzsTjaWFPVkZQ2n+tSp4V5DU2avwmxkkq0FlRM+mdd8TxNPRNhxmBpA+BRf+XjczScdAgMBAAGjUDBOMB0GA1UdDgQWBBT4G3VMNi44m5e72kvRgRmP80JNJjAfBgNVHSMEGDAWgBT4G3VMNi44m5e72kvRgRmP80JNJjAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQC1G6yVrX124hleR76VUzGg2wcV4wHtMUziPKwD62/IWlecfJUyx44iuIWW9/JlG5l3Ch3KkSewsuRVbsUOetOwvaw1UI+QlRlLyidnp84Xub5UHa2aqJW/SYBU3BMsd/yHK74onlezLp5UXHV6OiqyGaFXS1csPKITfdFRYnRZpGQ18uKkQauwFwoI7FLWXNS6PCgL4dxL64yEJlXG7RflcLvcWi0/pWFmfWAFnVviugUTSdXY38llcDvjlZcj+Fvx8hu7s4TsKZj4Sr8ekfKMVqDuCaOk64O/UhRYIgN59IFGkMCn2EYaFAvcb+rU0al47smfPFBu70e1rfhRBu/E";

  static {
    SWITCH_TEST_ENV_ENABLED = false;
    appSelfUpdate = true;
  }
}
