package unnamed;

/** One entry of the card menu: its label and the id of its label's string. */
public class MenuItem {
	private String title;
	private int titleId;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleId(int titleId) {
		this.titleId = titleId;
	}

	@Override
	public String toString() {
		return title;
	}
}
