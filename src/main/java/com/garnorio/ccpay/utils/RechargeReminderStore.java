/*
 * Process-wide set of names held as HashMap keys, with a value that is always true; adding a name
 * already present changes nothing, and entries last until clear is called.
 */
package com.garnorio.ccpay.utils;

import java.util.HashMap;

public class RechargeReminderStore {
	private static HashMap reminders = new HashMap();
	
	public static void addRechargeReminder(String name){
		if(!reminders.containsKey(name)){
			reminders.put(name, true);
		}
	}	
	public static void clear(){
		reminders.clear();
	}
	public static boolean existRechargeReminder(String name){
		return reminders.containsKey(name);
	}
}
