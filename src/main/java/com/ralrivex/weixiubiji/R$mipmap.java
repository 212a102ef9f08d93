package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 mipmap 标签
 * **/
public final class R$mipmap {
}
