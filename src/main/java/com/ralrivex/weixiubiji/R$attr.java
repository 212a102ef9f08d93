package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 attr 标签
 * **/
public final class R$attr {
}
