package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 string 标签
 * **/
public final class R$string {
}
