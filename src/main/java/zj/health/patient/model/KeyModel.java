/*
 * Adds a string key to the type field inherited from TypeModel; constructors set neither, the key,
 * or both.
 */
package zj.health.patient.model;

/**
 * 列表有key模型
 * 
 */
public class KeyModel extends TypeModel {

	public String key;

	public KeyModel() {
	}

	public KeyModel(String key) {
		this.key = key;
	}

	public KeyModel(String key, int type) {
		this.key = key;
		this.type = type;
	}

}
