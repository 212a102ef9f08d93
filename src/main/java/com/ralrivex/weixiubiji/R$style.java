package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 style 标签
 * **/
public final class R$style {
}
