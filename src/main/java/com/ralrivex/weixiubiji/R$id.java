package com.ralrivex.weixiubiji;

/**
 * 应用程序的 R id
 * **/
public final class R$id {
}
