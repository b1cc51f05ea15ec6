/*
 * Generic callback interfaces taking zero, one or two arguments and returning a value, plus
 * actions returning nothing. Only IFunc's method may throw checked exceptions.
 */
package com.dranodor.pay.service;

public class Functions {
	public interface IFunc<Res> {
		public abstract Res Func() throws Exception;
	}

	public interface IFunc1<T, Res> {
		public abstract Res Func(T param);
	}

	public interface IFunc2<T1, T2, Res> {
		public abstract Res Func(T1 param1, T2 param2);
	}

	public interface IAction {
		public abstract void Action();
	}

	public interface IAction1<T> {
		public abstract void Action(T param);
	}
}
