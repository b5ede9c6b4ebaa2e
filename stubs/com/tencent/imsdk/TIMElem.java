// Stand-in for the IM SDK's message element base type (in-memory IM in this JVM).
package com.tencent.imsdk;

public abstract class TIMElem {
}
