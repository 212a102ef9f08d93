package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 color 标签
 * **/
public final class R$color {
}
