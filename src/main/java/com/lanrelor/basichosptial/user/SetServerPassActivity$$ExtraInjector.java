/*
 * Copies launch extras from obj into SetServerPassActivity through the finder. position, idcard
 * and session are optional and leave their fields unchanged when missing. A missing cardid throws
 * IllegalStateException, after the optional fields have already been set.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class SetServerPassActivity$$ExtraInjector {
	public static void inject(Dart.Finder finder,
			com.lanrelor.basichosptial.user.SetServerPassActivity activity,
			Object obj) {
		Object obj1 = finder.getExtra(obj, "position");
		if (obj1 != null)
			activity.position = ((Integer) obj1).intValue();
		obj1 = finder.getExtra(obj, "idcard");
		if (obj1 != null)
			activity.idCard = (String) obj1;
		obj1 = finder.getExtra(obj, "session");
		if (obj1 != null)
			activity.session = (String) obj1;
		obj1 = finder.getExtra(obj, "cardid");
		if (obj1 == null)
			throw new IllegalStateException(
					"Required extra with key 'cardid' for field 'cardid' was not found. If this extra is optional add '@Optional' annotation.");
		activity.cardId = (String) obj1;
	}
}
