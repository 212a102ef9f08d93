package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 drawable 标签
 * **/
public final class R$drawable {
}
