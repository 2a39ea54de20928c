/*
 * Builds a popup menu of rows that fly out from a sender view over a dimmed full-screen overlay
 * panel. `_initialize` must run first: it creates the overlay, the item list and the layout flags.
 * Each `_additem` call then builds a row panel and appends it to `_itemlist`. `_show` measures the
 * widest label into `_maxlblwidth`, turns the sender's screen position into activity coordinates
 * and animates every row into place. Touching a row, or the overlay, hides the overlay. Lifting a
 * finger on a row also calls `<evtname>_Click` on the stored activity object with the row's index.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class spotlight extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once by the first instance and then shared by every later
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The `BA` is created only on the first call, so calling `_initialize` again keeps the
        // same `BA`.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.spotlight");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is run through reflection; otherwise it is raised as an
        // event. Either way every field gets its starting value before `_initialize` sets the real
        // ones.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", b4a.example.spotlight.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _inactivity = null;
/**
 * Target object for the click callback; `_esub` holds the sub name prefix that `_Click` is
 * appended to.
 */
public Object _act = null;
public String _esub = "";
/**
 * Full-activity overlay with a translucent black fill; every row panel is added to it while the
 * menu shows.
 */
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
/**
 * Width of the widest item label, filled by `_getmaxwidth` and read by `_show` for both label
 * width and row width.
 */
public float _maxlblwidth = 0f;
public float _itemheight = 0f;
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public boolean _godown = false;
public boolean _yanim = false;
public boolean _goright = false;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _vsender = null;
/**
 * Device layout height minus activity height, subtracted from screen y positions in `_show`.
 */
public float _abslutedifference = 0f;
public String  _additem(String _itemtext,int _itemtxtcolor,int _itemtxtsize,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _itempl = null;
anywheresoftware.b4a.objects.LabelWrapper _itembtnlbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _itembtn = null;
anywheresoftware.b4a.objects.LabelWrapper _nextlbl = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius is half the row height minus one, which rounds the ends of each row. With a
// row height of 50 the radius is (int)(25-1) = 24.
_cd.Initialize(__c.Colors.White,(int)(_itemheight/(double)2-1));
_itempl = new anywheresoftware.b4a.objects.PanelWrapper();
_itempl.Initialize(ba,"itempnl");
// The tag is the list size before the add, so it equals the new row's index: the third item added
// gets tag 2.
_itempl.setTag(_itemlist.getSize());
_itempl.setBackground(_cd.getObject());
_itembtnlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_itembtnlbl.Initialize(ba,"itemlbl");
_itembtnlbl.setText(BA.ObjectToCharSequence(_itemtext));
_itembtnlbl.setTextColor(_itemtxtcolor);
_itembtnlbl.setGravity(__c.Gravity.CENTER_VERTICAL);
_itembtnlbl.setTypeface(__c.Typeface.DEFAULT);
_itembtnlbl.setTextSize(_itemtxtsize);
_nextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_nextlbl.Initialize(ba,"itemlbl2");
_nextlbl.setText(BA.ObjectToCharSequence("="));
_nextlbl.setTextColor(__c.Colors.RGB((int) (43),(int) (43),(int) (43)));
_nextlbl.setTextSize((float) (24));
_nextlbl.setGravity(__c.Gravity.CENTER);
_nextlbl.setTypeface(__c.Typeface.DEFAULT);
_nextlbl.setTag((Object)("lbl"));
_itembtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_itembtn.Initialize(ba,"");
_itembtn.setTag((Object)("btn"));
// The transparent colour gives the button a colour background, not a bitmap one, which is what
// `_itemicon` tests when no icon is given.
_itembtn.setColor(__c.Colors.Transparent);
// The icon button is added even without a bitmap; itemicon returns it only when it has a bitmap background.
if (_bitmap!= null && _bitmap.IsInitialized()) { 
_itembtn.SetBackgroundImage((android.graphics.Bitmap)(_updatebmp(_bitmap).getObject()));
_itembtn.setGravity(__c.Gravity.FILL);
 };
 // child views by index: 0 = text label, 1 = icon button, 2 = "=" label
_itempl.AddView((android.view.View)(_itembtnlbl.getObject()),(int) (_itemheight+__c.PerXToCurrent((float) (2),ba)),(int) (0),(int) (0),(int) (_itemheight));
_itempl.AddView((android.view.View)(_itembtn.getObject()),(int) (_itemheight*0.1),(int) (_itemheight*0.1),(int) (_itemheight*0.8),(int) (_itemheight*0.8));
_itempl.AddView((android.view.View)(_nextlbl.getObject()),(int) (0),(int) (0),(int) (_itemheight),(int) (_itemheight));
_itemlist.Add((Object)(_itempl.getObject()));
return "";
}
/**
 * Touching the dimmed overlay outside the rows closes the menu.
 */
public String  _base_click() throws Exception{
_dismiss();
return "";
}
public String  _class_globals() throws Exception{
_inactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
_act = new Object();
_esub = "";
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_maxlblwidth = 0f;
_itemheight = 0f;
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_godown = false;
_yanim = false;
_goright = false;
_vsender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_abslutedifference = 0f;
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper  _createbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _roundbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _path = null;
anywheresoftware.b4j.object.JavaObject _p = null;
_roundbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// 50 dip square bitmap, matching the 25 dip radius circle clipped below.
_roundbitmap.InitializeMutable(__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_roundbitmap.getObject()));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),_roundbitmap.getWidth(),_roundbitmap.getHeight());
// Filling with transparent first clears the mutable bitmap so the corners outside the circle stay
// see-through.
_canvas.DrawRect((android.graphics.Rect)(_rect.getObject()),__c.Colors.Transparent,__c.True,(float) (0));
_path = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_path.Initialize((float) (0),(float) (0));
_p = new anywheresoftware.b4j.object.JavaObject();
_p.setObject((Object)(_path.getObject()));
 // clip everything drawn later to a circle filling the bitmap
_p.RunMethod("addCircle",new Object[]{(Object)((float) __c.DipToCurrent((int) (25))),(Object)((float) __c.DipToCurrent((int) (25))),(Object)((float) __c.DipToCurrent((int) (25))),(Object)("CW")});
_canvas.ClipPath((android.graphics.Path)(_path.getObject()));
if (true) return _canvas;
return null;
}
public String  _dismiss() throws Exception{
// Only a visible overlay is faded out, over 300 ms. The row panels stay in the overlay until the
// next `_show` removes them.
if (_base.getVisible()) { 
_base.SetVisibleAnimated((int) (300),__c.False);
 };
return "";
}
public String  _drawroundbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),_canvas.getBitmap().getWidth(),_canvas.getBitmap().getHeight());
// A null source rectangle takes the whole source bitmap, so any icon size is scaled into the
// canvas bitmap and cut by its circular clip.
_canvas.DrawBitmap((android.graphics.Bitmap)(_bitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
return "";
}
public int  _getitemheight() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
if (_itemlist.getSize()<=0) { 
__c.Log("Index is wrong.");
if (true) return (int) (0);
 }else {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_itemlist.Get((int) (0))));
// Returns the item height, read from the first item's panel; 0 when there are no items.
if (true) return _pnl.getHeight();
 };
return 0;
}
/**
 * Returns {x, y} in screen pixels, filled in place by `View.getLocationOnScreen` through
 * `JavaObject`.
 */
public int[]  _getlocation(anywheresoftware.b4a.objects.ConcreteViewWrapper _vsender) throws Exception{
int[] _location = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_location = new int[(int) (2)];
;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_vsender.getObject()));
_jo.RunMethod("getLocationOnScreen",new Object[]{(Object)(_location)});
if (true) return _location;
return null;
}
public String  _getmaxwidth() throws Exception{
float _tempwidth = 0f;
float _maxwidth = 0f;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// One wrapper is reused for every row by resetting its object each pass.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
final anywheresoftware.b4a.BA.IterableList items = _itemlist;
final int itemCount = items.getSize()
;int itemIndex = 0;
;
for (; itemIndex < itemCount;itemIndex++){
_pnl.setObject((android.view.ViewGroup)(items.Get(itemIndex)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 of each row panel is the text label added by `_additem`.
_lbl.setObject((android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
// The label's text size is cast to int before measuring, so fractional sizes are truncated.
_tempwidth = (float) (_measuretext(_lbl.getText(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_lbl.getTypeface()))),(int) (_lbl.getTextSize())));
if (_maxwidth<_tempwidth) { 
_maxwidth = _tempwidth;};
 }
;
// On an empty list the loop does not run and the width stays 0.
_maxlblwidth = _maxwidth;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activity,String _evtname,float _ih,boolean _left2right,boolean _tb2bt,boolean _ytxeffect,anywheresoftware.b4a.objects.ConcreteViewWrapper _sender,anywheresoftware.b4a.objects.ActivityWrapper _activityv) throws Exception{
innerInitialize(_ba);
_act = _activity;
_esub = _evtname;
// A new list on each call drops any rows from a previous initialization.
_itemlist.Initialize();
_base.Initialize(ba,"base");
_base.setColor(__c.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
// Hidden until `_show`, but added at full activity size below so it can cover the screen when
// shown.
_base.setVisible(__c.False);
_base.SetElevationAnimated((int) (100),__c.DipToCurrent((int) (5)));
_maxlblwidth = (float) (0);
_itemheight = _ih;
_inactivity = _activityv;
// Requires the activity to be laid out already; with zero width or height the overlay covers
// nothing.
_inactivity.AddView((android.view.View)(_base.getObject()),(int) (0),(int) (0),_inactivity.getWidth(),_inactivity.getHeight());
_goright = _left2right;
_godown = _tb2bt;
_yanim = _ytxeffect;
_vsender = _sender;
 // offset between screen coordinates and activity coordinates
_abslutedifference = (float) (__c.GetDeviceLayoutValues(ba).Height-_inactivity.getHeight());
return "";
}
/**
 * Reflects the overlay's visibility, so it reports open from the moment `_show` starts its
 * fade-in.
 */
public boolean  _isopen() throws Exception{
if (_base.getVisible()) { 
if (true) return __c.True;};
if (true) return __c.False;
return false;
}
public anywheresoftware.b4a.objects.ButtonWrapper  _itemicon(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _bt = null;
anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
// Out-of-range indexes log and return a wrapper around null rather than throwing.
if (_index<0 || _itemlist.getSize()<=_index) { 
__c.Log("Index is wrong.");
if (true) return (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Null)));
 }else {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
_bt = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Child 1 is the icon button; the `instanceof` checks guard against a missing or different view.
_bt = _pnl.GetView((int) (1));
if (_bt.getObjectOrNull() instanceof android.widget.Button && _bt.getBackground() instanceof android.graphics.drawable.BitmapDrawable) { 
_button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_button1.setObject((android.widget.Button)(_bt.getObject()));
if (true) return _button1;
 }else {
__c.Log("No icon was set when Menuitem was intialized.");
if (true) return (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(__c.Null)));
 };
 };
return null;
}
public anywheresoftware.b4a.objects.LabelWrapper  _itemlabel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
if (_index<0 || _itemlist.getSize()<=_index) { 
__c.Log("Index is wrong.");
if (true) return (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Null)));
 }else {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
_lbl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Child 0 is the text label; unlike `_itemicon`, no type check is made before the cast.
_lbl = _pnl.GetView((int) (0));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.setObject((android.widget.TextView)(_lbl.getObject()));
if (true) return _label1;
 };
return null;
}
public anywheresoftware.b4a.objects.PanelWrapper  _itempanel(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
if (_index<0 || _itemlist.getSize()<=_index) { 
__c.Log("Index is wrong.");
if (true) return (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(__c.Null)));
 }else {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_itemlist.Get(_index)));
if (true) return _pnl;
 };
return null;
}
/**
 * Every row panel shares the event name `itempnl`, so `Sender` tells which row was touched.
 */
public String  _itempnl_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender.setObject((android.view.ViewGroup)(__c.Sender(ba)));
switch (_action) {
// The click fires when the finger lifts; the panel tag gives the item index.
case android.view.MotionEvent.ACTION_UP: {
__c.CallSubNew2(ba,_act,_esub+"_Click",_sender.getTag());
// The menu closes after the callback has run.
_dismiss();
 break; }
}
;
return "";
}
public anywheresoftware.b4a.objects.collections.List  _itemslist() throws Exception{
if (true) return _itemlist;
return null;
}
public float  _measuretext(String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,int _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (200)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
if (true) return _c.MeasureStringWidth(_text,(android.graphics.Typeface)(_typeface.getObject()),_textsize);
return 0f;
}
public String  _show() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mnpanel = null;
float _showwidth = 0f;
float _defaultleft = 0f;
float _yoffset = 0f;
int[] _location = null;
float _basex = 0f;
float _basey = 0f;
float _ysign = 0f;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _nextlbl = null;
// With no items nothing is shown, and the overlay stays as it was.
if (_itemlist.getSize()==0) { 
if (true) return "";};
// When the menu is already visible, the call in the else branch closes it instead, so `_show`
// toggles.
if (_base.getVisible()==__c.False) { 
// Clears rows from the previous show. An Android view can have only one parent, so re-adding them
// without this would fail.
_base.RemoveAllViews();
_base.SetVisibleAnimated((int) (300),__c.True);
_base.BringToFront();
_getmaxwidth();
_mnpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Row width = icon square + 18% of the width + widest label. With height 50, an 18% of 180 and a
// label of 200, that gives 430.
_showwidth = (float) (_itemheight+__c.PerXToCurrent((float) (18),ba)+_maxlblwidth);
// Distance above the sender for an upward menu: one row plus a 20% gap, so 50 + 10 = 60.
_yoffset = (float) ((_itemheight+_itemheight*0.2));
_location = _getlocation(_vsender);
 // items start at basex with zero width and grow to _showwidth, ending at left edge _defaultleft
_basex = 0f;
_basey = 0f;
_ysign = 0f;
if (_goright) { 
_basex = (float) (_location[(int) (0)]);
_defaultleft = (float) (_location[(int) (0)]);
 }else {
// Opening leftward anchors the rows at the sender's right edge and right-aligns them with it: for
// x = 600 and width 100, rows end at 700 and start at 700 - 430 = 270.
_basex = (float) (_location[(int) (0)]+_vsender.getWidth());
_defaultleft = (float) (_location[(int) (0)]+_vsender.getWidth()-_showwidth);
 };
if (_godown) { 
// Downward rows start a 20% gap below the sender, converted to activity coordinates. For y = 300,
// height 100, row height 50 and a difference of 120, that is 300 + 100 + 10 - 120 = 290.
_basey = (float) (_location[(int) (1)]+_vsender.getHeight()+_itemheight*0.2-_abslutedifference);
// The step per row is the row height plus a 10% gap (55 for 50). The upward branch negates it, so
// rows stack away from the sender.
_ysign = (float) (((_itemheight+_itemheight*0.1)));
 }else {
_basey = (float) (_location[(int) (1)]-_yoffset-_abslutedifference);
_ysign = (float) (((_itemheight+_itemheight*0.1))*-1);
 };
{
final int step = 1;
final int limit = (int) (_itemlist.getSize()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_mnpanel.setObject((android.view.ViewGroup)(_itemlist.Get(_i)));
// With `_yanim` each row starts at the first row's y and slides down or up to its own slot.
// Without it, the row starts in its slot and only grows sideways.
if (_yanim) { 
_base.AddView((android.view.View)(_mnpanel.getObject()),(int) (_basex),(int) (_basey),(int) (0),(int) (_itemheight));
// Each later row animates 100 ms longer: 150, 250, 350 ms for rows 0 to 2, which staggers their
// arrival.
_mnpanel.SetLayoutAnimated((int) (100*_i+150),(int) (_defaultleft),(int) (_basey+_ysign*_i),(int) (_showwidth),(int) (_mnpanel.getHeight()));
 }else {
_base.AddView((android.view.View)(_mnpanel.getObject()),(int) (_basex),(int) (_basey+_ysign*_i),(int) (0),(int) (_itemheight));
_mnpanel.SetLayoutAnimated((int) (100*_i+150),(int) (_defaultleft),_mnpanel.getTop(),(int) (_showwidth),(int) (_mnpanel.getHeight()));
 };
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.setObject((android.widget.TextView)(_mnpanel.GetView((int) (0)).getObject()));
_label1.setWidth((int) (_maxlblwidth));
_nextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_nextlbl.setObject((android.widget.TextView)(_mnpanel.GetView((int) (2)).getObject()));
// Placed from the width the row is given, not the panel's width while it animates, so the "=" label
// sits at the row's right end.
_nextlbl.setLeft((int) (_showwidth-_itemheight));
 }
};
 }else {
_dismiss();
 };
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _updatebmp(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
// The icon is drawn into a 50 dip circular canvas, so every icon comes out as a 50 dip round
// bitmap whatever its source size.
_canvas = _createbitmap();
_drawroundbitmap(_canvas,_bmp);
if (true) return _canvas.getBitmap();
return null;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Record type holding an index and a text. `Initialize` marks it initialized and resets both
 * fields to 0 and the empty string.
 */
public static class _item{
public boolean IsInitialized;
public int index;
public String text;
public void Initialize() {
IsInitialized = true;
index = 0;
text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
