package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 xml 标签
 * **/
public final class R$xml {
}
