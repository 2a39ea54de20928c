// Stand-in for the B4A runtime's Map: an insertion-ordered map, kept on the device by File.WriteMap.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
	}
	public void Initialize() {
		setObject(new MyMap());
	}
	public Object Get(Object key) {
		return getObject().get(key);
	}
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}
	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}
	public int getSize() {
		return getObject().size();
	}
	public Object GetKeyAt(int index) {
		return getObject().keySet().toArray()[index];
	}
	public Object GetValueAt(int index) {
		return getObject().values().toArray()[index];
	}
}
