/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.caldara.bringgoods.mode;

public class OrderCl {
}
