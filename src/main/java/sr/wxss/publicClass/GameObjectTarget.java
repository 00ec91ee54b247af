/*
 * Holds the point an object aims at, set either directly from touch coordinates or from the centre
 * of another object's box.
 */
package sr.wxss.publicClass;

public class GameObjectTarget {
	
	GameObject gameObject;
	public float weizhix;
	public float weizhiy;
	
	public GameObjectTarget(GameObject gameObject){
		this.gameObject = gameObject;
	}
	
	public void setTargetPositionByTouch(float weizhix,float weizhiy){
		this.weizhix = weizhix;
		this.weizhiy = weizhiy;
	}
	
	public void setTargetPositionByGameObject(GameObject targetGameObject){
		// Centre of the target's box; for example, x 100 and width 40 give 120.
		weizhix = targetGameObject.weizhix + targetGameObject.width / 2.0f;
		weizhiy = targetGameObject.weizhiy + targetGameObject.height / 2.0f;
	}
}
