// Stand-in for the B4A JavaObject library: calls a method of the wrapped object by name, converting the arguments.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : getObject().getClass().getMethods()) {
			Class<?>[] t = m.getParameterTypes();
			if (!m.getName().equals(name) || t.length != args.length)
				continue;
			Object[] a = new Object[t.length];
			for (int i = 0; i < t.length; i++)
				a[i] = t[i].isEnum() && args[i] instanceof String ? Enum.valueOf((Class<Enum>) t[i], (String) args[i]) : args[i];
			return m.invoke(getObject(), a);
		}
		throw new RuntimeException("Method not found: " + name);
	}
}
