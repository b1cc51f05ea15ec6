package com.dranodor.pay.service;

/**
 * Callbacks marking when a service operation starts and when it completes, passing its result.
 */
public interface IServiceEvents {
	public void Starting();

	public void Completed(OperationResult result);

}
