package unnamed

/** The view model store a provider keeps its view models in: lifecycle's ViewModelStore. */
typealias ModelStore = androidx.lifecycle.ViewModelStore

/** The extras a view model is created with: lifecycle's CreationExtras. */
typealias ModelExtras = androidx.lifecycle.viewmodel.CreationExtras
