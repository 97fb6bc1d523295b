package com.bellator.ljyh.base.view;

import com.bellator.ljyh.base.RetEntity;

/** Result of the registration SMS-code request; nothing but success is read. */
public class CodeGs extends RetEntity {
}
