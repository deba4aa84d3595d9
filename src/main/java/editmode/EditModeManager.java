package editmode;

/**
 * Whether notes are being edited. Image rows show their delete icon only in edit mode, which is
 * on unless switched off.
 */
public class EditModeManager {
    private static final EditModeManager INSTANCE = new EditModeManager();

    private boolean editMode = true;

    private EditModeManager() {
    }

    public static EditModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
