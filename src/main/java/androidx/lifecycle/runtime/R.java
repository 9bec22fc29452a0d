package androidx.lifecycle.runtime;

public final class R {
    private R() {}
    
    public static final class id {
        /**
         * The id for the LifecycleOwner associated with a view
         */
        public static int view_tree_lifecycle_owner = 2131362625;
        
        private id() {}
    }
}
