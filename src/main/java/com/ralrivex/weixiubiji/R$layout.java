package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 layout 标签
 * **/
public final class R$layout {
}
