/*
 * Holds the outcome of one call: either a result or the caught exception, plus the method name and
 * a free tag.
 */
package com.dranodor.pay.service;

public class OperationResult<T> {
	  public T Result;
      public Exception Exception; 
      public Object Tag;
      public String MethodName;
}
