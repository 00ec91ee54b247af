/*
 * Positions and collects the level buttons of one scene: addButton places each new button by its
 * index and also stores it in the numbered field for its position.
 */
package sr.wxss.view.checkPointView;

import java.util.ArrayList;
import java.util.List;

import sr.wxss.publicClass.ButtonGroupBase;
import sr.wxss.publicClass.ViewButton;

/**
 * 一个场景的关卡按钮组，button01对应第1关。场景二、三只有6关，button07为null。
 */
public class CheckPointViewPointButton extends ButtonGroupBase {

	public ViewButton button01, button02, button03, button04, button05, button06, button07;

	public List<ViewButton> list_button = new ArrayList<ViewButton>();

	public void addButton(ViewButton button) {
		// 按钮沿横向排开，单双数上下错开
		button.setPositionByCenter(weizhix + list_button.size() * space, weizhiy + (list_button.size() % 2 == 0 ? -height : height));
		list_button.add(button);
		switch (list_button.size()) {
		case 1: button01 = button; break;
		case 2: button02 = button; break;
		case 3: button03 = button; break;
		case 4: button04 = button; break;
		case 5: button05 = button; break;
		case 6: button06 = button; break;
		case 7: button07 = button; break;
		}
	}
}
