/*
 * Declares no fields, methods or constructors of its own.
 */
package com.lanrelor.basichosptial.pay.model;

public class OrderNoServiceModel {
}
