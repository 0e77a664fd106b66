package com.jalbedor.baselibrary.bean;

import java.io.Serializable;

/**
 * 请求体, posted as the body of the app's web calls.
 */
public class WebRequest implements Serializable {
}
