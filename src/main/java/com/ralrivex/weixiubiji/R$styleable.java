package com.ralrivex.weixiubiji;

/**
 * 应用资源中的 styleable 标签
 * **/
public final class R$styleable {

  public static final int[] attrIds=new int[] {
    2130969377,
    2130969378,
    2130969433,
    2130969786,
  };
}
