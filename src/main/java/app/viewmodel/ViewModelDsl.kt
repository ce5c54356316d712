package app.viewmodel

/**
 * Marks [ViewModelFactoryBuilder] and its members as DSL members.
 */
@DslMarker
public annotation class ViewModelDsl
