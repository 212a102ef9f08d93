package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 anim 标签
 * **/
public final class R$anim {
}
