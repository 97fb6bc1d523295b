package com.bellator.ljyh.base;

//空的標記實體,對象使用V
public interface NullView {
}
