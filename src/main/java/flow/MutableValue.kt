package flow

class MutableValue(@Volatile var value: Any?)
