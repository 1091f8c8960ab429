package memo.planner.com.entity;

/**
 * Posted when the birth date is set, and when the life pages show again.
 */
public class RefreshMyLife {
    private final MyLifeModel model;

    public RefreshMyLife(MyLifeModel model) {
        this.model = model;
    }

    public MyLifeModel getModel() {
        return model;
    }
}
